package com.example.xylogistics.info;

import java.io.Serializable;

/** The signed-in user (LoginActivity holds one; the account data itself lives in SpUtils). */
public class User implements Serializable {
}
