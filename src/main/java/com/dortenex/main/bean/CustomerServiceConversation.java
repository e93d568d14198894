/*
 * Plain data holder for a customer service conversation, with Lombok generating accessors, equals,
 * hashCode, toString and both constructors.
 */
package com.dortenex.main.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomerServiceConversation {
    int id;
    String title;
    String uid;
    String thumb1;
    String thumb2;
    String thumb3;
    String content;
    String addtime;
}
