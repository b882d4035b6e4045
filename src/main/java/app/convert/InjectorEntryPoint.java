/*
 * Empty marker that onAttach casts the generated component to.
 */
package app.convert;

public interface InjectorEntryPoint {}
