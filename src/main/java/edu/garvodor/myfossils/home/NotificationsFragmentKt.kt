package edu.garvodor.myfossils.home

/**
 * Broadcast action that NotificationDeleteListener receives. The id goes in the fossil_data extra.
 */
const val NOTIFICATION_DELETED = "notification_deleted"
