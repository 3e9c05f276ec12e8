// Stand-in for the maker's translation service.
package stark.common.other;

public class TranslateManager {
}
