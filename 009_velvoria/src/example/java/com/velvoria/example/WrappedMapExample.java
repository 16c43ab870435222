package com.velvoria.example;

import com.velvoria.WrappedMap;
import com.velvoria.WrappedValue;
import java.util.HashMap;

/**
 * Example: a map that is also a value. Every lookup answers with the value it wraps, so a
 * chain of such maps can be read one level at a time.
 */
public final class WrappedMapExample {

    /** A WrappedMap over a HashMap; lookups go to WrappedMap's default get. */
    @SuppressWarnings({"rawtypes", "serial"})
    public static final class Box extends HashMap implements WrappedMap {
        private final WrappedValue wrapped;

        public Box(WrappedValue wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public WrappedValue getWrapped() {
            return wrapped;
        }

        @Override
        public Object get(Object key) {
            return WrappedMap.super.get(key);
        }
    }

    public static void main(String[] args) {
        Box inner = new Box(null);
        Box outer = new Box(inner);
        System.out.println("outer.get(\"any\") == inner: " + (outer.get("any") == inner));
        System.out.println("inner.get(\"any\") == null: " + (inner.get("any") == null));
    }
}
