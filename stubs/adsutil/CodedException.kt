// Stands in for the ads SDK's exception that carries its own error code.
package adsutil

class CodedException(@JvmField val errorCode: Int, message: String?) : Exception(message)
