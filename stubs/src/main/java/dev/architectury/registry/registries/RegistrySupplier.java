// Stand-in for Architectury's RegistrySupplier: a registered entry, available once its register has registered.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

/**
 * Only get is available in this stub; Architectury's RegistrySupplier also gives the id.
 */
public interface RegistrySupplier<T> extends Supplier<T> {
}
