// Stand-in for Arcturus's gender.
package com.eu.habbo.habbohotel.users;

public enum HabboGender { M, F }
