package viewmodels;

/**
 * The entry point a fragment looks its component up by to build its view-model factory.
 */
public interface FactoryEntryPoint {
}
