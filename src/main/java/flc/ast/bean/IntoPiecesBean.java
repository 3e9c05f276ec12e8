package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One recorded piece, kept as JSON in the app's preferences.
 */
@Keep
public class IntoPiecesBean {
    public String videoPath;
    public String content;
    public String date;
    public String size;
    public String duration;
    public transient boolean playing;
}
