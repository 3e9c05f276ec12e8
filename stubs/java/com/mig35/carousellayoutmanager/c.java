// Stand-in for the carousel's zoom transformer; cards are drawn unscaled.
package com.mig35.carousellayoutmanager;

public class c {
}
