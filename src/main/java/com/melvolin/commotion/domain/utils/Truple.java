/*
 * Holds three values of independent types in final fields; create lets callers leave the type
 * arguments to inference.
 */
package com.melvolin.commotion.domain.utils;

/**
 * Three values held together, as androidx.core.util.Pair holds two.
 */
public class Truple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Truple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <A, B, C> Truple<A, B, C> create(A first, B second, C third) {
        return new Truple<>(first, second, third);
    }
}
