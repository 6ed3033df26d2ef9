/*
 * Abstraction for turning a JSON string into an instance of a given class.
 */
package com.prisaro.movie.shawshank.convert;

public interface JsonConverter {
    <T> T parseJson(String json, Class<T> clazz);
}
