// Stand-in for the game's MapCodec: holds nothing but the factory that simpleCodec gives it.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    private final Function<?, ? extends A> factory;

    public MapCodec(Function<?, ? extends A> factory) {
        this.factory = factory;
    }
}
