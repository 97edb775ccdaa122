package app.listener.model;

import java.io.Serializable;

/**
 * How a channel's stream is opened: its type ("web" for the web screen) and the headers it needs.
 */
public class StreamInfo implements Serializable {
    /**
     * Serializable because it travels inside a Channel extra; a field that is not serializable
     * would make passing the channel fail.
     */
    public String userAgent;
    public String type;
    public String referrer;

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
