/*
 * Module config holding an untyped list of subscriptions.
 */
package com.melvolin.commotion.model.config;

import java.util.List;

public class SubscriptionModule {

    public List<Object> subscriptions;
}
