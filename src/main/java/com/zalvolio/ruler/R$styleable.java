/*
 * Holds one public static array of five attribute resource ids, filled once in the static
 * initializer in a fixed order.
 */
package com.zalvolio.ruler;

public final class R$styleable {
    public static final int[] attrIds;
    
    static {
        attrIds = new int[5];
        R$styleable.attrIds[0] = 2130969727;
        R$styleable.attrIds[1] = 2130969728;
        R$styleable.attrIds[2] = 2130969729;
        R$styleable.attrIds[3] = 2130969730;
        R$styleable.attrIds[4] = 2130969731;
    }
}
