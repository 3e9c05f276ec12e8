package sqkj.futher.player;

/** The binding variable ids; the layouts declare none. */
public class BR {
    public static final int _all = 0;
}
