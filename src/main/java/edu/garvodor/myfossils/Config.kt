package edu.garvodor.myfossils

// Debug mode.
const val DEBUG = false
// Application default domain url. The system property myfossils.domain points the app at another
// server, e.g. http://127.0.0.1:8080 for the replacement server in stubs/.
val DOMAIN_URL: String = System.getProperty("myfossils.domain", "https://www.specimenportal.example")
