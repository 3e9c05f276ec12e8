// Stand-in for the speech library's result: the recognised phrases.
package stark.common.apis.base;

import java.util.List;

public class ShortSpeechRecRet {

    public List<String> result;
}
