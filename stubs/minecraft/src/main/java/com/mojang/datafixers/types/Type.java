// Stand-in for DataFixerUpper's Type: the data-fixer schema a block entity type may carry (the mods pass null).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
