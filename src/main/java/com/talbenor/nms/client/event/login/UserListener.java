/*
 * Callbacks for a successful login and for user creation, removal and password change, each given
 * a UserEvent.
 */
package com.talbenor.nms.client.event.login;

import java.util.EventListener;

public interface UserListener extends EventListener {

    public void loginSucceed(UserEvent evt);

    public void userCreated(UserEvent evt);

    public void userRemoved(UserEvent evt);

    public void userPasswordChanged(UserEvent evt);
}
