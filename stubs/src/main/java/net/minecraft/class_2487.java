package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

/** Stand-in for the game's NBT compound: values by name. */
public final class class_2487 extends HashMap<String, Object> {
    public Optional<Boolean> method_10577(String key) { return Optional.ofNullable((Boolean) get(key)); }
    public void method_10556(String key, boolean value) { put(key, value); }
}
