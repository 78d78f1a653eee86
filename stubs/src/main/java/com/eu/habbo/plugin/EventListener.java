// Stand-in for Arcturus's event listener.
package com.eu.habbo.plugin;

public interface EventListener { }
