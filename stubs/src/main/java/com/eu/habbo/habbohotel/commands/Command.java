// Stand-in for Arcturus's chat command.
package com.eu.habbo.habbohotel.commands;

import com.eu.habbo.habbohotel.gameclients.GameClient;

public abstract class Command
{
    public final String[] keys;

    /**
     * Drops the permission, which Arcturus's Command keeps.
     */
    public Command(String permission, String[] keys) { this.keys = keys; }
    public abstract boolean handle(GameClient gameClient, String[] params) throws Exception;
}
