// Stand-in for the utility library's file filter that takes every file.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public class s implements FileFilter {
    @Override
    public boolean accept(File file) {
        return true;
    }
}
