package de.lorsatec.ledgers.util;

import java.util.UUID;

public final class Ids {

    private Ids() {
    }

    /**
     * A new unique id on every call.
     */
    public static String id() {
        return UUID.randomUUID().toString();
    }
}
