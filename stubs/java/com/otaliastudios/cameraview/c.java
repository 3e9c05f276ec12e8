// Stand-in for the camera view library's listener: every event is optional.
package com.otaliastudios.cameraview;

public abstract class c {

    /** A picture was taken. */
    public void a() {
    }

    public void b(b picture) {
    }

    /** The camera opened with these options. */
    public void c(e options) {
    }

    public void d(q error) {
    }

    /** A recording ended. */
    public void e() {
    }

    /** A recording began. */
    public void f() {
    }

    /** A recording was written. */
    public void g(r video) {
    }
}
