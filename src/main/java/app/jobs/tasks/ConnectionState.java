/*
 * Binding states; MessengerConnection publishes ON when the service connects and OFF when it
 * disconnects.
 */
package app.jobs.tasks;

/** Stato della connessione al servizio. */
public enum ConnectionState {
    OFF,
    CONNECTING,
    ON,
    MISSING
}
