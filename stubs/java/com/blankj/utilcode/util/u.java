// Stand-in for the utility library's file helpers.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class u {

    /** Copies src to dst, making dst's folder. */
    public static boolean a(String src, String dst) {
        try {
            File to = new File(dst);
            to.getParentFile().mkdirs();
            Files.copy(new File(src).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** Deletes the files in dir that filter takes. */
    public static boolean k(File dir, FileFilter filter) {
        File[] files = dir == null ? null : dir.listFiles(filter);
        if (files == null) {
            return false;
        }
        boolean ok = true;
        for (File f : files) {
            ok &= f.delete();
        }
        return ok;
    }

    public static File m(String path) {
        return path == null ? null : new File(path);
    }

    /** @return the extension without the dot */
    public static String n(String path) {
        String name = path == null ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** @return the file name without its extension */
    public static String p(String path) {
        String name = path == null ? "" : new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** @return the file's size as text */
    public static String s(String path) {
        File f = m(path);
        return f == null || !f.exists() ? "" : m.a(f.length(), 2);
    }

    public static boolean u(String path) {
        return path != null && new File(path).exists();
    }

    /** @return the files in dir that filter takes, with those of sub folders when recursive */
    public static List<File> v(File dir, FileFilter filter, boolean recursive) {
        List<File> out = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (filter.accept(f)) {
                    out.add(f);
                }
                if (recursive && f.isDirectory()) {
                    out.addAll(v(f, filter, true));
                }
            }
        }
        return out;
    }
}
