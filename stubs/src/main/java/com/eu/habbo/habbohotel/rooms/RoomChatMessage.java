// Stand-in for Arcturus's chat message.
package com.eu.habbo.habbohotel.rooms;

import com.eu.habbo.habbohotel.users.Habbo;

public class RoomChatMessage
{
    public final String message;
    public final Habbo habbo;

    /**
     * Drops the target and the bubble.
     */
    public RoomChatMessage(String message, Habbo habbo, Habbo targetHabbo, RoomChatMessageBubbles bubble) { this.message = message; this.habbo = habbo; }
}
