/*
 * Declares a repository contract that gives an Integer code for a SearchFilter key, answered
 * synchronously.
 */
package app.service;

import base.Repository;
import search.SearchFilter;

public interface CodeRepository extends Repository {
    Integer getCode(SearchFilter key);
}
