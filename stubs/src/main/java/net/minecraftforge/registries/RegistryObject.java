// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.Objects;

public class RegistryObject<T> {
    T value;

    public boolean isPresent() { return value != null; }
    public T get() { return Objects.requireNonNull(value); }
}
