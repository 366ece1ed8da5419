package ua.cn.yet.common.ui.translation;

/**
 * Does nothing; subclass it and override languageChanged only where a reaction is needed.
 */
public class LanguageAdapter implements LanguageListener {

    /**
     * Empty constructor. Creates base {@code LanguageAdapter}.
     */
    public LanguageAdapter() {
    }

    /**
     * Method to recognize different language events.
     * <p/>
     * @param event language event
     * @see ua.cn.yet.common.ui.translation.LanguageEvent
     */
    @Override
    public void languageChanged(LanguageEvent event) {
    }
}
