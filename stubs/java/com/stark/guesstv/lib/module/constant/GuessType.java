// Stand-in for the guessing library's game kinds.
package com.stark.guesstv.lib.module.constant;

public enum GuessType {
    TV, ACTOR
}
