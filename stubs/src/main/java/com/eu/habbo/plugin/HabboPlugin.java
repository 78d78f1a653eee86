// Stand-in for Arcturus's plugin.
package com.eu.habbo.plugin;

import com.eu.habbo.habbohotel.users.Habbo;

public abstract class HabboPlugin
{
    public abstract void onEnable();
    public abstract void onDisable();
    public abstract boolean hasPermission(Habbo habbo, String key);
}
