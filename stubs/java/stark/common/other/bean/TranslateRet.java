// Stand-in for the maker's translation result.
package stark.common.other.bean;

public class TranslateRet {

    private String result;

    public String getResult() {
        return result;
    }
}
