// Stand-in for DataFixerUpper's DynamicOps: a data format codecs read and write (the mods use NBT).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
