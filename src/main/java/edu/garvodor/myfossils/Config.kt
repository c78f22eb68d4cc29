package edu.garvodor.myfossils

// Debug mode.
const val DEBUG = false
// Application default domain url.
const val DOMAIN_URL = "https://www.specimenportal.example"
