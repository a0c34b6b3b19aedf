package com.example.xylogistics.net;

/** Older name of the request addresses: the same fields as ConstantsUrl. */
public class IPAPI extends ConstantsUrl {
}
