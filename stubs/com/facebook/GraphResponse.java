package com.facebook;

/** Stand-in for the Facebook SDK's GraphResponse: the stand-in Graph answers only through the JSON object. */
public class GraphResponse {
}
