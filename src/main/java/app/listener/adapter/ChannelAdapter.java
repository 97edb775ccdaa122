/*
 * Feeds one category's channels into the shared grid adapter. Each cell shows the channel's stream
 * name, and a click passes the whole Channel, stream settings included, to the listener given to
 * the constructor.
 */
package app.listener.adapter;

import android.content.Context;

import app.listener.model.Channel;

import java.util.List;

/**
 * The channel grid of one category.
 */
public class ChannelAdapter extends GridAdapter<Channel> {
    public final OnChannelSelectedListener listener;

    public interface OnChannelSelectedListener {
        void onChannelSelected(Channel channel);
    }

    public ChannelAdapter(Context context, List<Channel> channels, OnChannelSelectedListener listener) {
        super(context, channels);
        this.listener = listener;
    }

    @Override
    public String nameOf(Channel channel) {
        return channel.getStreamName();
    }

    @Override
    public void onSelected(Channel channel) {
        listener.onChannelSelected(channel);
    }
}
