/*
 * Serializable so that a channel can be put in the "channel" intent extra that the player and web
 * screens read back. Only the name, source and stream settings have getters; the icon is only set.
 */
package app.listener.model;

import java.io.Serializable;

/**
 * One channel of a category; stream holds its optional stream settings.
 */
public class Channel implements Serializable {
    public String streamName;
    public String streamIcon;
    public String source;
    /**
     * Null until stream settings are set; its accessors are named getStreamInfo and setStreamInfo,
     * not after the field.
     */
    public StreamInfo stream;

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public StreamInfo getStreamInfo() {
        return stream;
    }

    public void setStreamInfo(StreamInfo streamInfo) {
        this.stream = streamInfo;
    }
}
