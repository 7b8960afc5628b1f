// Stand-in for Uranus' MemorizeSupplier: a supplier that builds its value once and then keeps it.
package com.iafenvoy.uranus.util.function;

import java.util.function.Supplier;

public class MemorizeSupplier<T> implements Supplier<T> {
    private final Supplier<T> supplier;
    private T value;
    private boolean built;

    public MemorizeSupplier(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        if (!built) {
            value = supplier.get();
            built = true;
        }
        return value;
    }
}
