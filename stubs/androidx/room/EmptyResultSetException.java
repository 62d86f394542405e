/*
 * Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (not served here): the
 * exception Room throws when a query that must return a row returns none. Only what the app
 * uses: the message constructor.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
