// Stand-in for Arcturus's composer of a user's chat line.
package com.eu.habbo.messages.outgoing.rooms.users;

import com.eu.habbo.habbohotel.rooms.RoomChatMessage;

public class RoomUserTalkComposer
{
    private final RoomChatMessage message;

    public RoomUserTalkComposer(RoomChatMessage message) { this.message = message; }
    public String compose() { return message.habbo.getUsername() + ": " + message.message; }
}
