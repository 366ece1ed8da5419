package ua.cn.yet.common.ui.translation;

import java.util.EventObject;

public class LanguageEvent extends EventObject {

    /**
     * Creates a new instance of LanguageEvent
     * <p/>
     * @param source the object on which the event occurred
     */
    public LanguageEvent(Object source) {
        // EventObject rejects a null source with IllegalArgumentException.
        super(source);
    }
}
