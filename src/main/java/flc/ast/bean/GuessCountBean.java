package flc.ast.bean;

/**
 * One daily counter of the guess page: its picture and the games won.
 */
public class GuessCountBean {

    public int imgResId;
    public int count;

    public GuessCountBean(int imgResId) {
        this.imgResId = imgResId;
    }
}
