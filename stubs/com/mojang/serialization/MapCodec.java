// Stand-in for the game's MapCodec: made by simpleCodec; nothing here encodes or decodes.
package com.mojang.serialization;

public class MapCodec<A> {
}
