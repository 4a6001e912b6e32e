/*
 * Pairs an event name with its payload, which is kept as raw JSON text and not parsed here.
 */
package io.ralbevio.model;

public class Event {

    public String eventName;
    public String eventJson;

    public Event(String eventName, String eventJson) {
        this.eventName = eventName;
        this.eventJson = eventJson;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventJson() {
        return eventJson;
    }

    public void setEventJson(String eventJson) {
        this.eventJson = eventJson;
    }
}
