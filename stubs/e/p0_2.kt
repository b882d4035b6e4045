// Stands in for androidx.appcompat.app.TwilightManager.TwilightState, which TwilightManager fills in.
package e

class p0_2
