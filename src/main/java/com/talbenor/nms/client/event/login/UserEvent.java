/*
 * Carries a User to user listeners. The one-argument constructor leaves the user null, so getUser
 * returns null for such events.
 */
package com.talbenor.nms.client.event.login;

import com.talbenor.nms.client.data.login.User;

import java.util.EventObject;

public class UserEvent extends EventObject {

    private User user;

    public UserEvent(Object src, User user) {
        super(src);
        this.user = user;
    }

    public UserEvent(Object src) {
        super(src);
    }

    public User getUser() {
        return user;
    }
}
