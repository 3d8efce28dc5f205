package com.valvinor.project.xkeam.model;

import java.util.List;

/**
 * One page of users and the server's cursor for the next page.
 */
public class ReturnListUser {
    private List<User> users;
    private double last;

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }
}
