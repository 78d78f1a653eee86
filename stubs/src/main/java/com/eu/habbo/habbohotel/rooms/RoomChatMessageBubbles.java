// Stand-in for Arcturus's chat bubbles.
package com.eu.habbo.habbohotel.rooms;

public enum RoomChatMessageBubbles { NORMAL, ALERT }
