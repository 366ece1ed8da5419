package ua.cn.yet.common.ui.translation;

import java.util.EventListener;

/**
 * Implemented by GUI parts that must react when the interface language changes.
 */
public interface LanguageListener extends EventListener {

    /**
     * Invoked when the GUI language is changed.
     *
     * @param event the general event object
     * <p/>
     * @see ua.cn.yet.common.ui.translation.LanguageEvent
     */
    public void languageChanged(LanguageEvent event);
}
