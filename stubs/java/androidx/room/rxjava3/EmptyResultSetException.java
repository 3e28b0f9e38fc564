/*
 * Stand-in for androidx.room.rxjava3.EmptyResultSetException of Room's room-rxjava3 artifact,
 * which no registry serves: what Room's generated code throws when a Single query finds no row.
 */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
