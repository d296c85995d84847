package unnamed

/** Whether the user's subscription is known to be in force; RefreshSubscriptionStatusSuspend sets it. */
class SubscriptionState(var active: Boolean = false)
